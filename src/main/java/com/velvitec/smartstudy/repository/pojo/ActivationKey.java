/*
 * Reply type of verifyActivationCode; holds only RfResponse's status, message and data.
 */
package com.velvitec.smartstudy.repository.pojo;

public class ActivationKey extends RfResponse {
}
