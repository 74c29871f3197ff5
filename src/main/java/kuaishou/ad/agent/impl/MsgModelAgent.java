package kuaishou.ad.agent.impl;

// Kuaishou feed (template) agent.
public class MsgModelAgent {
}
