package com.weldelia.kiddosinkindergarten;

// The ad downloader module. The other modules only name it as the type of an unused field.
public class addownloader {
}
