/*
 * Drains eventsChannel in arrival order, passing each event to eventProcessor.
 */
package secret

import kotlinx.coroutines.flow.receiveAsFlow

internal class ReceiveEventsJob {

    suspend fun run() {
        eventsChannel.receiveAsFlow().collect { e ->
            eventProcessor.process(e)
        }
    }
}
