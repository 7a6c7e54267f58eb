/*
 * Boots the Spring Boot application and enables Feign client scanning from this class's package,
 * so annotated remote interfaces become beans.
 */
package com.melnelor.micro.client;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class MicroClientApplication {
    public static void main(String[] args) {
        SpringApplication.run(MicroClientApplication.class, args);
    }
}
