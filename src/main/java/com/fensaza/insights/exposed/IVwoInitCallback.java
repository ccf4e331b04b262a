/*
 * Reports how initialization ended: a success or a failure, each with a message.
 */
package com.fensaza.insights.exposed;

public interface IVwoInitCallback {

    void vwoInitSuccess(String message);

    void vwoInitFailed(String message);
}
