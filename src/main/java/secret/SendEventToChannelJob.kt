package secret

/**
 * SendEventToChannelJob is responsible for sending an event to a channel for processing.
 * It encapsulates the job of enqueuing an event to be handled asynchronously.
 *
 * @property event The event (DeviceInfoBuilder) that will be sent to the channel.
 */
class SendEventToChannelJob(private val event: DeviceInfo.DeviceInfoBuilder) {

  /**
   * Sends the event to the channel using the channel's send method.
   * This function is a suspend function, which means it needs to be called within a coroutine.
   */
  suspend fun send() = EventChannelHolder.channel.send(event)
}
