package com.weldelia.kiddosinkindergarten;

// The message board module. The other modules only name it as the type of an unused field.
public class messageboard {
}
