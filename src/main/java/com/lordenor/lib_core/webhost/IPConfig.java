package com.lordenor.lib_core.webhost;

/**
 * Server hosts. Outside release builds the app talks to testHost, which the system property
 * "teachexpert.host" sets (default: the stand-in server on this machine).
 */
public class IPConfig {

    public static final boolean release = false;

    public static final String releaseHost = "https://api.teachexpert.example/";

    public static final String test = System.getProperty("teachexpert.host", "http://127.0.0.1:8080/");

    public static final String cfnHost = "https://cfn.teachexpert.example/";

    public static final String yzHost = "https://yz.teachexpert.example/";

    public static final String localHost = "http://localhost:8080/";

    public static String testHost = test;

    public static final String PROTOCOL = test + "protocol.html";

    public static final String PROTOCOL_RELEASE = releaseHost + "protocol.html";
}
