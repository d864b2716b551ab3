/*
 * Reply type of getUserProfile; the profile arrives inside RfResponse's data.
 */
package com.velvitec.smartstudy.repository.pojo.rfuserprofile;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfUserProfile extends RfResponse {
}
