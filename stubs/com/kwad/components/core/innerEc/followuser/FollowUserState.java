// Stands for the Kuaishou ad SDK model FollowUserState (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.followuser;

import com.kwad.sdk.core.JsonModel;

public class FollowUserState implements JsonModel {
    public String userId;
    public boolean isFollowed;
}
