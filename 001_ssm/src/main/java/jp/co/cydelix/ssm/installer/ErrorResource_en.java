/*
 * English variant inheriting every message from ErrorResource unchanged.
 */
package jp.co.cydelix.ssm.installer;

public class ErrorResource_en extends ErrorResource {
}
