/*
 * Reply type of updateUserProfile; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfupdateprofile;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfUpdateProfile extends RfResponse {
}
