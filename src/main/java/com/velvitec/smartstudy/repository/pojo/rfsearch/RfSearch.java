/*
 * Reply type of getSearchQuestionResult; holds only RfResponse's status, message, data.
 */
package com.velvitec.smartstudy.repository.pojo.rfsearch;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfSearch extends RfResponse {
}
