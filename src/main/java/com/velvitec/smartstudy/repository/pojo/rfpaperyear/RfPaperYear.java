/*
 * Reply type of getPaperYear; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperyear;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfPaperYear extends RfResponse {
}
