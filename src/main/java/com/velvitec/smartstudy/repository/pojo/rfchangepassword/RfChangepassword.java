/*
 * Reply type of changePassword; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfchangepassword;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfChangepassword extends RfResponse {
}
