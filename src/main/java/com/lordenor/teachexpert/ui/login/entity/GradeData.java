package com.lordenor.teachexpert.ui.login.entity;

/**
 * One grade.
 */
public class GradeData {
}
