package secret

import kotlinx.coroutines.channels.Channel

/** The queue of device reports (SendEventToChannelJob puts them in, ReceiveEventsJob sends them). */
object EventChannelHolder {
    val channel = Channel<DeviceInfo.DeviceInfoBuilder>(Channel.UNLIMITED)
}

/** the device reports waiting to be sent */
internal val eventsChannel: Channel<DeviceInfo.DeviceInfoBuilder> get() = EventChannelHolder.channel

/** sends each device report to the server */
internal val eventProcessor = DeviceReportProcessor()

internal class DeviceReportProcessor {
    private val reporter by lazy { SessionReporter(SessionRepository()) }

    suspend fun process(report: DeviceInfo.DeviceInfoBuilder): Boolean = reporter.sendSession(report)
}
