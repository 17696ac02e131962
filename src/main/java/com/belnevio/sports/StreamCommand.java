package com.belnevio.sports;

/**
 * StreamSink.onCommand 收到的流控制命令。
 */
public class StreamCommand {
}
