/*
 * Reply type of rfInstitudeCode; the code arrives inside RfResponse's data.
 */
package com.velvitec.smartstudy.repository.pojo.rfinstitudecode;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfInstitudeCode extends RfResponse {
}
