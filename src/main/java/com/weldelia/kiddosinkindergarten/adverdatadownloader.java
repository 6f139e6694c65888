package com.weldelia.kiddosinkindergarten;

// The advertising data downloader module. The other modules only name it as the type of an unused field.
public class adverdatadownloader {
}
