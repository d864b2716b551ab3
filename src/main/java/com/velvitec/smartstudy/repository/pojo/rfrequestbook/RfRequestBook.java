/*
 * Reply type of requestBook; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfrequestbook;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfRequestBook extends RfResponse {
}
