/*
 * Reply type of getImpQues; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class ImportantQuestionResponse extends RfResponse {
}
