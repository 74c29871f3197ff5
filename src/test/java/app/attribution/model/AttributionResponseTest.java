package app.attribution.model;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AttributionResponseTest {
    @Test
    public void aliasAndLookupAreKeptOnANewNode() {
        AttributionResponse.AttributionNode node = new AttributionResponse.AttributionNode();
        AttributionResponse.AttributionNode child = new AttributionResponse.AttributionNode();
        node.putAlias("a", child);
        node.putLookup("b", child);
        assertSame(child, node.getAliases().get("a"));
        assertSame(child, node.getLookup().get("b"));
    }
}
