package app.session.model

// An item of a content feed that the feed delegate loads page by page and hands back on events.
class ChannelMessage
