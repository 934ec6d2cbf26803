package com.lordenor.teachexpert.ui.login.entity;

/**
 * A user.
 */
public class UserInfo {
}
