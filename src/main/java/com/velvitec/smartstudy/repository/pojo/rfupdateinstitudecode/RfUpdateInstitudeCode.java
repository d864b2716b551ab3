/*
 * Reply type of upDateInstitudeCode; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfupdateinstitudecode;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfUpdateInstitudeCode extends RfResponse {
}
