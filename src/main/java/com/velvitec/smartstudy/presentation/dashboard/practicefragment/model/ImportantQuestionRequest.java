/*
 * Declares no fields, constructors or methods, so it carries no data.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.model;

public class ImportantQuestionRequest {
}
