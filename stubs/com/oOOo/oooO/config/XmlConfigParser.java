// Stand-in for the billing SDK's channel fee info.
package com.oOOo.oooO.config;

public class XmlConfigParser {
}
