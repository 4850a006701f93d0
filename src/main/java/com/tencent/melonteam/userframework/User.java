package com.tencent.melonteam.userframework;

/**
 * User interface
 *
 */
public interface User {

    /**
     * Get user uid
     * @return
     */
    String getUid();
    
    /**
     * Get user nickname
     * @return
     */
    String getNickname();

    /**
     * Get user gender
     * @return
     */
    Integer getGender();

    /**
     * Get user avatar url
     * @return
     */
    String getAvator();

    /**
     * Location fields. This interface fixes no format for them.
     */
    String getCountry();

    String getProvince();

    String getCity();

    /**
     * is user is me
     * @return
     */
    Boolean isMe();
    
}
