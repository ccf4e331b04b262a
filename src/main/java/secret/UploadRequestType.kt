package secret

/** What started an upload. */
enum class UploadRequestType {
    AppForegrounded,
    AppBackgrounded,
    TimeBased
}
