/*
 * Creates a channel, publishes it as UploadRequestHandler.eventChannel, then passes each received
 * request to UploadRequestHandler.uploadEvents while the calling coroutine collects.
 */
package secret

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

object ChannelCollector {

    suspend fun collect() {
        // Conflated, so only the newest pending request is kept.
        Channel<UploadRequestType>(Channel.CONFLATED).also {
            UploadRequestHandler.eventChannel = it
        }.receiveAsFlow().collect(FlowEventCollector())

    }

    class FlowEventCollector: FlowCollector<UploadRequestType> {
        override suspend fun emit(value: UploadRequestType) {
            UploadRequestHandler.uploadEvents(value)
        }
    }
}
