/*
 * Holds two SDK state values behind one lock. currentState is set by setCurrentState. stateValue
 * is copied from currentState by lifecycle code through setState and is the value isSdkActive
 * checks.
 */
package secret

object SdkStateHolder {
    private val lock = Any()
    private var stateValue: SdkState = SdkState.UNINITIALIZED
    private var currentState: SdkState = SdkState.UNINITIALIZED

    fun setCurrentState(state: SdkState) {
        synchronized(lock) {
            currentState = state
        }
    }

    fun setState(state: SdkState) {
        synchronized(lock) {
            stateValue = state
        }
    }

    fun getCurrentState(): SdkState {
        return synchronized(lock) {
            currentState
        }
    }

    /**
     * Reads stateValue without taking the lock. Returns true only when a session start time is set
     * (non-zero) and the stored state is RUNNING.
     */
    fun isSdkActive(): Boolean = SessionState.sessionStartTime != 0L && stateValue == SdkState.RUNNING

    enum class SdkState {
        UNINITIALIZED,
        DISABLED,
        STOPPED,
        RUNNING
    }
}
