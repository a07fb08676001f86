package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.CommotionUser;

/**
 * JSON {"user": {"name": "...", "avatarUrl": "..."}}: the user as the session now shows them.
 */
public class UserResponse {
    public CommotionUser user;
}
