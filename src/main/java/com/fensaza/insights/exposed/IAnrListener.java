/*
 * Callback that receives a message when the app is reported as not responding.
 */
package com.fensaza.insights.exposed;

public interface IAnrListener {

        void onAppNotResponding(String message);
}
