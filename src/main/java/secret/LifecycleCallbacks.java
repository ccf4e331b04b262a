/*
 * Four hooks without arguments, one each for activity start, stop, resume and pause.
 */
package secret;

public interface LifecycleCallbacks {

     void onActivityStarted();


     void onActivityStopped() ;


     void onActivityResumed() ;


     void onActivityPaused() ;
}
