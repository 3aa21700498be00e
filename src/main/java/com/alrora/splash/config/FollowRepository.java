package com.alrora.splash.config;

/**
 * 描述：关注表
 */
public class FollowRepository {
}
