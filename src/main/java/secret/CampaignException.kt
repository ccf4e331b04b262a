package secret

/** The settings reply has no usable campaign. */
class CampaignException(message: String) : Exception(message)
