/*
 * Reply type of getSyllabusList; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo.reSysllbabus;

import com.velvitec.smartstudy.repository.pojo.RfResponse;

public class RfSyllabus extends RfResponse {
}
