/*
 * Reply type of getSamplePapersBySubject; holds only RfResponse's status, message, data.
 */
package com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfSamplePaperBySubject extends RfResponse {
}
