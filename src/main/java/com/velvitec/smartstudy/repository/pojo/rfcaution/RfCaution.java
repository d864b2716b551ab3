/*
 * Reply type of postCaution; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfcaution;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfCaution extends RfResponse {
}
