/*
 * Reply type of getQuestionType; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfquestiontype;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfQuestionType extends RfResponse {
}
