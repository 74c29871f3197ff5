// Stands for the Kuaishou ad SDK model FollowUserInfo (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.followuser;

import com.kwad.sdk.core.JsonModel;

public class FollowUserInfo implements JsonModel {
    public String userId;
    public int followStatus;
}
