/*
 * The JSON body of updateCourse, naming the board, medium and class saved for the token's account.
 */
package com.velvitec.smartstudy.presentation.boardselection.chooseclass;

public class SubmitCourseModel {
    private final String boardId;
    private final String mediumId;
    private final String classId;

    public SubmitCourseModel(String boardId, String mediumId, String classId) {
        this.boardId = boardId;
        this.mediumId = mediumId;
        this.classId = classId;
    }
}
