/*
 * Reply type of verifyOtp; the verified flag arrives inside RfResponse's data.
 */
package com.velvitec.smartstudy.repository.pojo.rfverifyotp;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfVerifyOtp extends RfResponse {
}
