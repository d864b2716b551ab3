/*
 * Reply type of rfgetGraphData; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfgetgraphdata;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfGetGraphData extends RfResponse {
}
