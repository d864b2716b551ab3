/*
 * Reply type of getChapterList; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfchaptertype;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfChapterType extends RfResponse {
}
