/*
 * Reply type of rfPopularSearch; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfpopularSearch extends RfResponse {
}
