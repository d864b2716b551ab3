/*
 * Exercises question favourites, videos, the feed, comments and book or caution requests through
 * ServerRepository against the in-process ApiServer that ApiTestBase starts once and keeps for
 * every test class. Each test signs up a fresh account with signIn, so per-account state such as
 * favourites and likes starts empty. Feeds, comments and video counts live in the server's shared
 * data and outlast a test, so counts are compared with values read just before the change. A
 * refused request comes back from the repository as null, which the assertNull checks rely on.
 */
package com.velvitec.smartstudy.repository.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.model.CautionModel;

import org.junit.Test;

import java.util.List;

import okhttp3.MultipartBody;

public class CommunityJobsTest extends ApiTestBase {

    /**
     * Question 1 is marked with type 1, a bookmark, and question 3 with type 0; the listings below
     * are then filtered by that type.
     */
    @Test
    public void favouriteQuestionsAreListedPerAccountUntilUnmarked() {
        String auth = signIn();
        repository.markFavorite(auth, "1", 1);
        repository.markFavorite(auth, "3", 0);

        // With no bookmark filter both marks are listed, in question order.
        assertEquals(List.of("1", "3"), each("id", repository.rfMyFavoriteQuestionList(auth, "1", "1", "10", "1", null).getData()));
        // The filter true keeps only type-1 marks, so question 3 drops out.
        assertEquals(List.of("1"), each("id", repository.rfMyFavoriteQuestionList(auth, "1", "1", "10", "1", true).getData()));
        // A second account made by signIn sees none of these marks, because favourites are held
        // per account.
        assertEquals(List.of(), each("id", repository.rfMyFavoriteQuestionList(signIn(), "1", "1", "10", "1", null).getData()));
        repository.unMarkFavourite(auth, "1", 1);
        assertEquals(List.of("3"), each("id", repository.rfMyFavoriteQuestionList(auth, "1", "1", "10", "1", null).getData()));
        // Unmarking a question that is no longer marked is refused.
        assertNull(repository.unMarkFavourite(auth, "1", 1));
        // Question 99 is not a known question, so it cannot be marked.
        assertNull(repository.markFavorite(auth, "99", 1));
    }

    @Test
    public void videosKeepFavouritesViewsAndLikes() {
        String auth = signIn();
        // rfFavouriteVideo toggles, so each call on an unmarked video marks it.
        repository.rfFavouriteVideo(auth, "1", "video");
        repository.rfFavouriteVideo(auth, "2", "video");
        repository.rfFavouriteVideo(auth, "3", "video");
        // Video 3 is marked but is not listed, because the listing is narrowed by the ids passed.
        assertEquals(List.of("1", "2"), each("id", repository.rfMyFavoriteVideo(auth, "1", "1", "10").getData()));
        // A second call on video 1 unmarks it, and the answer reports favourite false.
        assertFalse(repository.rfFavouriteVideo(auth, "1", "video").getData().getAsJsonObject().get("favourite").getAsBoolean());
        assertEquals(List.of("2"), each("id", repository.rfMyFavoriteVideo(auth, "1", "1", "10").getData()));

        // Views live on the shared video row, so the test reads the current count and expects one
        // more from the next view.
        int views = count(repository.rfVideoViewCount(auth, "2").getData(), "views");
        assertEquals(views + 1, count(repository.rfVideoViewCount(auth, "2").getData(), "views"));
        JsonElement liked = repository.rfLikeDisLikeVideo(auth, "2", "like", true).getData();
        // A dislike with isLike true replaces the account's earlier like, so likes drop by one and
        // dislikes rise by one against the like's answer.
        JsonElement disliked = repository.rfLikeDisLikeVideo(auth, "2", "dislike", true).getData();
        assertEquals(count(liked, "likes") - 1, count(disliked, "likes"));
        assertEquals(count(liked, "dislikes") + 1, count(disliked, "dislikes"));
        assertNull(repository.rfVideoViewCount(auth, "99"));
    }

    @Test
    public void feedIsFilteredPagedSortedAndChangedByViewsLikesAndDeletes() {
        String auth = signIn();
        // "latest" sorts posts by id, highest first, two per page: page 1 holds 3 and 2, and page
        // 2 holds 1.
        assertEquals(List.of("3", "2"), each("id", feed(auth, "1", "latest")));
        assertEquals(List.of("1"), each("id", feed(auth, "2", "latest")));
        JsonObject before = stats(auth);

        repository.rfViewCount(auth, "1");
        repository.rfLikeDisLike(auth, "1", "like", true);
        // After its like, post 1 is expected first when sorted by likes.
        assertEquals("1", each("id", feed(auth, "1", "popular")).get(0));
        assertEquals(count(before, "views") + 1, count(stats(auth), "views"));
        assertEquals(count(before, "likes") + 1, count(stats(auth), "likes"));
        // isLike false takes the like back, so the total returns to its value before.
        repository.rfLikeDisLike(auth, "1", "like", false);
        assertEquals(count(before, "likes"), count(stats(auth), "likes"));

        repository.rfDeleteFeedImage(auth, "2");
        // A second delete of the same image is refused, because the image is gone.
        assertNull(repository.rfDeleteFeedImage(auth, "2"));
        repository.rfDeleteFeed(auth, "3");
        assertNull(repository.rfDeleteFeed(auth, "3"));
        // With post 3 deleted, page 1 of "latest" moves up to posts 2 and 1.
        assertEquals(List.of("2", "1"), each("id", feed(auth, "1", "latest")));
        assertEquals(count(before, "images") - 1, count(stats(auth), "images"));
        assertEquals(count(before, "posts") - 1, count(stats(auth), "posts"));
    }

    @Test
    public void anAddedCommentShowsWithItsImageUntilDeleted() {
        String auth = signIn();
        // Post 1 starts with comments 1 and 2, which fill page 1.
        assertEquals(List.of("1", "2"), each("id", repository.rfGetComment(auth, "1", "1").getData()));

        // The image part carries three bytes, "PNG", under the file name answer.png.
        JsonObject added = repository.rfAddComment(auth, MultipartBody.Part.createFormData("image", "answer.png", text("PNG")),
                text("image"), text("1"), text("")).getData().getAsJsonObject();
        // The new comment is the third on post 1, so with two per page it is the first on page 2.
        JsonObject read = repository.rfGetComment(auth, "1", "2").getData().getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(added.get("id"), read.get("id"));
        String imageId = read.getAsJsonArray("images").get(0).getAsJsonObject().get("id").getAsString();
        // The stored size is the uploaded byte count: "PNG" gives 3.
        assertEquals(3, count(read.getAsJsonArray("images").get(0), "size"));

        repository.rfDeleteFeedCommentImage(auth, imageId);
        assertTrue(repository.rfGetComment(auth, "1", "2").getData().getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("images").isEmpty());
        repository.rfDeleteFeedComment(auth, added.get("id").getAsString());
        assertTrue(repository.rfGetComment(auth, "1", "2").getData().getAsJsonArray().isEmpty());
        assertNull(repository.rfDeleteFeedComment(auth, added.get("id").getAsString()));
        // Post 99 is unknown, so its comments are refused.
        assertNull(repository.rfGetComment(auth, "99", "1"));
    }

    @Test
    public void bookRequestsAndCautionsAreStoredWithAnId() {
        String auth = signIn();
        // Book requests and cautions both take ids from one running counter, so their ids differ.
        String book = repository.requestBook(auth, "Physics Part 1", "Physics").getData().getAsJsonObject().get("id").getAsString();
        String caution = repository.postCaution(auth, new CautionModel("1", "The answer is wrong")).getData().getAsJsonObject().get("id").getAsString();

        assertNotEquals(book, caution);
        // An empty book name is refused, because the field is required.
        assertNull(repository.requestBook(auth, "", "Physics"));
        // A caution must name a known question, and 99 is not one.
        assertNull(repository.postCaution(auth, new CautionModel("99", "The answer is wrong")));
    }

    /**
     * Sends the listing fields as text parts; only the page and the sort order vary between calls.
     */
    private JsonElement feed(String auth, String page, String sortOrder) {
        return repository.rffeed(auth, text("1"), text("1"), text("10"), text("1"), text(""), text(page), text(sortOrder)).getData();
    }

    private JsonObject stats(String auth) {
        return repository.rfCommunityStatsList(auth, text("1"), text("1"), text("10"), text("1")).getData().getAsJsonObject();
    }

    /**
     * Reads key of a JSON object as an int; used for counters such as views, likes and sizes.
     */
    private static int count(JsonElement item, String key) {
        return item.getAsJsonObject().get(key).getAsInt();
    }
}
