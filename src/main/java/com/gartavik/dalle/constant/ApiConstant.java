package com.gartavik.dalle.constant;

public class ApiConstant {

    /**
     * Set with the system property api.base.url; it must end with "/".
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://localhost:8080/");
}
