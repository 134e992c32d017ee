package com.hp.lft.sdk.internal;

import java.awt.image.RenderedImage;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The report of one verification: its name, description, the verify method that ran, its data
 * (Arg1, Arg2 for two-value checks, and Result) and an optional image.
 */
public class VerificationOperationEventArgs {

    private String name;
    private String description;
    /**
     * The exact overload that ran, including its name, description and image parameters.
     */
    private Method methodInfo;
    /**
     * Stored as given; every listener gets the same map, so a change made by one listener is seen
     * by the next.
     */
    private Map<String, Object> verificationData;
    /**
     * May be null when the caller passed no image.
     */
    private RenderedImage image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Method getMethodInfo() {
        return methodInfo;
    }

    public void setMethodInfo(Method methodInfo) {
        this.methodInfo = methodInfo;
    }

    public Map<String, Object> getVerificationData() {
        return verificationData;
    }

    public void setVerificationData(Map<String, Object> verificationData) {
        this.verificationData = verificationData;
    }

    public RenderedImage getImage() {
        return image;
    }

    public void setImage(RenderedImage image) {
        this.image = image;
    }
}
