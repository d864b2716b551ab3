/*
 * Exercises course choice, study listings, paper sets, downloads, important questions, searches
 * and the progress graph through ServerRepository. Listings are narrowed by the board, medium,
 * class and subject ids passed, and ids that do not fit together come back as null. Each test
 * signs up a fresh account, so search counts and seen questions start empty.
 */
package com.velvitec.smartstudy.repository.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.velvitec.smartstudy.presentation.boardselection.chooseclass.SubmitCourseModel;

import org.junit.Test;

import java.util.List;

public class StudyJobsTest extends ApiTestBase {

    @Test
    public void courseChoiceListsBoardsAndClassesAndStoresTheCourse() {
        String auth = signIn();

        JsonObject boardMedium = repository.getBoardMedium(auth).getData().getAsJsonObject();
        assertEquals(List.of("CBSE", "State Board"), each("name", boardMedium.get("boards")));
        assertEquals(List.of("English", "Hindi"), each("name", boardMedium.get("mediums")));
        assertEquals(List.of("10", "12"), each("id", repository.getClass(auth, "1", "1").getData()));
        // Board 9 is not known, so the class list is refused.
        assertNull(repository.getClass(auth, "9", "1"));

        // This combination of ids is refused, so no course is stored.
        assertNull(repository.updateCourse(auth, new SubmitCourseModel("2", "2", "10")));
        repository.updateCourse(auth, new SubmitCourseModel("1", "1", "12"));
        // The accepted course is stored on the profile, where it reads back with class "12".
        assertEquals("12", repository.getUserProfile(auth).getData().getAsJsonObject()
                .getAsJsonObject("course").get("classId").getAsString());
    }

    @Test
    public void studyListsAreFilteredByTheIdsGiven() {
        String auth = signIn();

        assertEquals(List.of("Light", "Electricity"), each("name", repository.getChapterList(auth, "1", "1", "10", "1").getData()));
        assertEquals(List.of("MCQ", "Short answer"), each("name", repository.getQuestionType(auth, "1", "1", "10", "1").getData()));
        assertEquals(List.of("1", "2"), each("id", repository.rfSyllabusList(auth, "1", "1", "10").getData()));
        assertEquals(List.of("2023", "2024"), each("year", repository.getPaperYear(auth, "1", "1", "10", "1").getData()));
        assertEquals(List.of("3", "4"), each("id", repository.getSamplePapersBySubject(auth, "1", "1", "10", "1").getData()));
        // Subject 1 does not go with class 12, so the listing is refused rather than empty.
        assertNull(repository.getChapterList(auth, "1", "1", "12", "1"));
        // The subject id is required, so an empty one is refused.
        assertNull(repository.getPaperYear(auth, "1", "1", "10", ""));
    }

    @Test
    public void papersGiveTheirQuestionsWithAnswersAndCountDownloads() {
        String auth = signIn();

        JsonObject paperSet = repository.getSolvedPaperOld(auth, "1", "1", true).getData().getAsJsonObject();
        assertEquals(List.of("1", "2"), each("id", paperSet.get("questions")));
        assertEquals("3 x 10^8 m/s", paperSet.getAsJsonArray("questions").get(0).getAsJsonObject().get("answer").getAsString());
        assertNull(repository.getSolvedPaperOld(auth, "1", "2", true));
        // The same ids with the flag false are refused.
        assertNull(repository.getSolvedPaperOld(auth, "1", "1", false));

        int downloads = repository.downloadPaper(auth, "4").getData().getAsJsonObject().get("downloads").getAsInt();
        // Each download adds one to the paper's shared counter, so the second answer is one more
        // than the first.
        assertEquals(downloads + 1, repository.downloadPaper(auth, "4").getData().getAsJsonObject().get("downloads").getAsInt());
        assertNull(repository.downloadPaper(auth, "99"));
    }

    @Test
    public void importantQuestionsAreNarrowedByFilter() {
        String auth = signIn();

        assertEquals(List.of("1", "3"), each("id", repository.getImpQues(auth, text("1"), text("1"), text("10"), text("1"), text("")).getData()));
        // A filter of "2" keeps only the important questions of chapter 2, leaving question 3.
        assertEquals(List.of("3"), each("id", repository.getImpQues(auth, text("1"), text("1"), text("10"), text("1"), text("2")).getData()));
    }

    @Test
    public void searchesAndSeenQuestionsMakePopularSearchesAndTheGraph() {
        String auth = signIn();

        assertEquals(List.of("1", "2"), each("id", repository.rfSearchQuestion(auth, "1", "1", "10", "Light").getData()));
        repository.rfSearchQuestion(auth, "1", "1", "10", "current");
        // Search text is lowercased before it is counted, so "light" adds to the count of the
        // earlier "Light".
        repository.rfSearchQuestion(auth, "1", "1", "10", "light");
        repository.rfSearchQuestion(auth, "1", "1", "10", "x + 2");
        // Blank text trims to empty and is refused as missing.
        assertNull(repository.rfSearchQuestion(auth, "1", "1", "10", " "));
        // The result is sorted by count: "light" has 2 and "current" has 1. "x + 2" is not listed,
        // since only searches found in a question of the subject appear.
        assertEquals(List.of("light", "current"), each("searchText", repository.rfpopularSearch(auth, "1", "1", "10", "1").getData()));

        assertEquals(2, repository.rfQuestionSeeCount(auth, text("1,3")).getData().getAsJsonObject().get("seen").getAsInt());
        // Every id is checked before any is recorded, so the unknown 99 stops question 2 from
        // being marked seen.
        assertNull(repository.rfQuestionSeeCount(auth, text("2,99")));
        // One point per chapter: chapter 1 has 2 questions with 1 seen, and chapter 2 has 1
        // question with 1 seen.
        assertEquals(List.of("1", "1"), each("seen", repository.rfGetGraphData(auth, "1", "1", "10", "1").getData()));
        assertEquals(List.of("2", "1"), each("total", repository.rfGetGraphData(auth, "1", "1", "10", "1").getData()));
    }
}
