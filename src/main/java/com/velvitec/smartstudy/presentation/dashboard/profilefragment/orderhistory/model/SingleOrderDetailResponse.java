/*
 * Reply type of rfOrderDetail; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class SingleOrderDetailResponse extends RfResponse {
}
