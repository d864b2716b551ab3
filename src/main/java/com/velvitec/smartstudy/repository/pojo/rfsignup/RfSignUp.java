/*
 * Reply type of performSignUp; the new account arrives inside RfResponse's data.
 */
package com.velvitec.smartstudy.repository.pojo.rfsignup;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfSignUp extends RfResponse {
}
