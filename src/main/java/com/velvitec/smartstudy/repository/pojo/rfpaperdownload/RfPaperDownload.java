/*
 * Adds no fields, so Gson fills only RfResponse's status, message, data.
 */
package com.velvitec.smartstudy.repository.pojo.rfpaperdownload;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfPaperDownload extends RfResponse {
}
