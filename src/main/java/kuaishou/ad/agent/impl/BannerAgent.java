package kuaishou.ad.agent.impl;

// Kuaishou draw-video agent.
public class BannerAgent {
}
