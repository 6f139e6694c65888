package com.weldelia.kiddosinkindergarten;

// The about module. The other modules only name it as the type of an unused field.
public class about {
}
