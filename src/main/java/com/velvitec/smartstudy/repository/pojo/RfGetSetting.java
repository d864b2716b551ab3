/*
 * Reply type of rfGetSetting; the settings arrive inside RfResponse's data.
 */
package com.velvitec.smartstudy.repository.pojo;

public class RfGetSetting extends RfResponse {
}
